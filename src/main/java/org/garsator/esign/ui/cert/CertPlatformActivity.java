/*
 * Lists trading platforms for an orgId and certType passed in intent extras, grouped under letter
 * headers and reachable through a side letter index. Tapping a platform posts it to the app-wide
 * selectPlatformEvent and closes the page. The list loads in one request, because load-more is
 * disabled and no refresh layout is supplied. The header decoration and the letter index both
 * group rows through toIndexLetter. This keeps each header label and each index jump on the same
 * key.
 */
package org.garsator.esign.ui.cert;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.decor.DividerDecoration;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import org.garsator.esign.R;
import org.garsator.esign.base.ViewModelAccess;
import org.garsator.esign.base.activity.BaseListActivity;
import org.garsator.esign.databinding.ActivityCertPlatformBinding;
import org.garsator.esign.model.bean.PlatformInfo;
import org.garsator.esign.ui.cert.adapter.CertPaymentPlatformAdapter;
import org.garsator.esign.view.GXTitleBar;
import org.garsator.esign.viewmodel.cert.CertPlatformViewModel;

import org.garsator.esign.view.TitleBarBuilder;

public final class CertPlatformActivity
        extends BaseListActivity<CertPlatformViewModel, ActivityCertPlatformBinding, PlatformInfo> {

    @Override
    public RecyclerView getRecyclerView() {
        return getDataBinding().listView;
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return null;
    }

    @Override
    public boolean isLoadMoreDisabled() {
        return true;
    }

    @Override
    public GXTitleBar createTitleBar() {
        return new TitleBarBuilder(this).setTitle("选择交易平台").build();
    }

    /**
     * The extras are read on first access. A missing bundle or a missing key yields "", and that
     * empty value is still sent to the view model.
     */
    public final Lazy<String> orgId = LazyKt.lazy(() -> {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            String value = extras.getString("orgId");
            if (value != null) {
                return value;
            }
        }
        return "";
    });

    /**
     * The certType extra follows the same rule as orgId: it is read lazily and falls back to "".
     */
    public final Lazy<String> certType = LazyKt.lazy(() -> {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            String value = extras.getString("certType");
            if (value != null) {
                return value;
            }
        }
        return "";
    });

    private String getOrgId() {
        return orgId.getValue();
    }

    public final String getCertType() {
        return certType.getValue();
    }

    @Override
    public void loadPage(int page) {
        // The page number is ignored; every call requests the whole list for the same orgId and
        // certType.
        getViewModel().getListData(getOrgId(), getCertType());
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        CertPaymentPlatformAdapter adapter = new CertPaymentPlatformAdapter();
        adapter.setOnItemClickListener((quickAdapter, view, position) -> {
            // The chosen PlatformInfo goes to the shared event view model through postValue, which
            // delivers it on the main thread. The page then closes, and whichever screen observes
            // selectPlatformEvent receives the selection.
            ViewModelAccess.getEventViewModel().getSelectPlatformEvent().postValue(adapter.getItem(position));
            finish();
        });
        return adapter;
    }

    @Override
    public void initListeners() {
        getDataBinding().listView.addItemDecoration(
                DividerDecoration.create(R.drawable.shape_divider)
                        .setStartSkip(0)
                        .setCallback(new DividerDecoration.HeaderDecoration() {
                            @Override
                            public String getLabel(int position) {
                                // A missing adapter, or a position outside the data, yields a null
                                // sort letter, which toIndexLetter turns into "#".
                                BaseQuickAdapter<?, ?> adapter = getAdapter();
                                List<?> data;
                                PlatformInfo info;
                                String sortLetter;
                                if (adapter != null && (data = adapter.getData()) != null
                                        && (info = (PlatformInfo) CollectionsKt.getOrNull(data, position)) != null) {
                                    sortLetter = info.getSortLetter();
                                } else {
                                    sortLetter = null;
                                }
                                return toIndexLetter(sortLetter);
                            }

                            @Override
                            public int getHeaderIndex() {
                                // The topmost visible row's position is reported so the decoration
                                // can take its label. Layout managers other than
                                // LinearLayoutManager fall back to row 0.
                                RecyclerView.LayoutManager layoutManager = getDataBinding().listView.getLayoutManager();
                                if (layoutManager instanceof LinearLayoutManager) {
                                    return ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                                }
                                return 0;
                            }

                            @Override
                            public boolean hasLabel(int position) {
                                // The first row always opens a group.
                                if (position == 0) return true;

                                BaseQuickAdapter<?, ?> adapter = getAdapter();
                                List<?> list = adapter != null ? adapter.getData() : null;
                                if (list == null) {
                                    list = CollectionsKt.emptyList();
                                }
                                PlatformInfo item = (PlatformInfo) CollectionsKt.getOrNull(list, position);
                                String currentGroup = toIndexLetter(item != null ? item.getSortLetter() : null);
                                PlatformInfo prevItem = (PlatformInfo) CollectionsKt.getOrNull(list, position - 1);
                                String prevGroup = toIndexLetter(prevItem != null ? prevItem.getSortLetter() : null);
                                // A label appears only where the group letter changes. For
                                // example, sort letters "a", "A", "b" map to "A", "A", "B", so
                                // labels appear at rows 0 and 2. An out-of-range previous row
                                // counts as "#".
                                return !currentGroup.equals(prevGroup);
                            }

                        })
        );
        // A tapped index letter is matched by a linear scan for the first row in that group. That
        // row is scrolled to the top with zero offset, and nothing happens if no row matches.
        getDataBinding().letterIndexView.setDelegate((view, letter) -> {
            BaseQuickAdapter<?, ?> adapter = getAdapter();
            int index = -1;
            if (adapter != null) {
                List<?> data = adapter.getData();
                if (data != null) {
                    int position = 0;
                    for (Object item : data) {
                        // Each item is cast to PlatformInfo, so the adapter's data must hold only
                        // that type.
                        if (toIndexLetter(((PlatformInfo) item).getSortLetter()).equals(letter)) {
                            index = position;
                            break;
                        }
                        position++;
                    }
                }
            }
            if (index >= 0) {
                RecyclerView.LayoutManager layoutManager = getDataBinding().listView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(index, 0);
                }
            }
        });
    }

    /**
     * The input is trimmed, and its first character is upper-cased. Only a single A–Z letter or
     * "*" is kept; everything else, including null, empty or blank input, becomes "#". For
     * example, " beta" gives "B", "3com" gives "#", and "*x" gives "*".
     */
    public final String toIndexLetter(String s) {
        String letter = null;
        if (s != null) {
            Character first = StringsKt.firstOrNull(StringsKt.trim((CharSequence) s).toString());
            if (first != null) {
                letter = String.valueOf(Character.toUpperCase(first));
            }
        }
        if (letter == null) {
            letter = "";
        }
        // Regex.matches needs the whole string to match, and letter is at most one character here.
        if (new Regex("[A-Z*]").matches(letter)) {
            return letter;
        } else {
            return "#";
        }
    }

}
