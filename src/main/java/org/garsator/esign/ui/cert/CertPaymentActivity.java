/*
 * Runs the certificate purchase screen. It reads certType, orgId, orgCode and an optional platform
 * from the launching intent, asks the view model for certificates and packages, and shows them in
 * two lists whose first entries are selected automatically. The buy button checks the certificate,
 * package and agreement, shows a tip dialog, and then requestPeriod asks the view model for the
 * platform period and a predicted certificate period. When the view model posts payment clients, a
 * confirm dialog lets the user pick one; startPrePayment creates the order, which is paid through
 * Alipay or WeChat Pay, and on success the screen broadcasts an event, opens the success screen
 * and finishes. Picking another platform through the shared event reloads both lists and clears
 * the selections.
 */
package org.garsator.esign.ui.cert;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.os.BundleKt;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.TuplesKt;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import app.common.ToastUtil;
import app.common.UserPrefs;
import app.ui.common.ViewUtilsKt;
import app.cert.dialog.CertPaymentTipDialog;

import dialog.ConfirmDialog;

import org.garsator.esign.R;
import org.garsator.esign.base.ViewModelAccess;
import org.garsator.esign.base.activity.BaseActivity;
import org.garsator.esign.databinding.ActivityCertPaymentBinding;
import org.garsator.esign.model.bean.CertListBean;
import org.garsator.esign.model.bean.CertPackageListBean;
import org.garsator.esign.model.bean.PaymentClientBean;
import org.garsator.esign.model.bean.PaymentOrderBean;
import org.garsator.esign.model.bean.PlatformInfo;
import org.garsator.esign.pay.wechatpay.wxpay.WXPayInfoImpl;
import org.garsator.esign.ui.cert.adapter.CertPaymentAdapter;
import org.garsator.esign.ui.cert.adapter.CertPaymentPackageAdapter;
import org.garsator.esign.ui.cert.dialog.CertPaymentConfirmDialog;
import org.garsator.esign.ui.pub.WebViewActivity;
import org.garsator.esign.view.GXTitleBar;
import org.garsator.esign.viewmodel.cert.CertPaymentState;
import org.garsator.esign.viewmodel.cert.CertPaymentViewModel;

import pay.AlipayHelper;
import pay.AlipayInfo;

import pay.PayCallback;

import pay.PayManager;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import org.garsator.esign.base.EventLiveData;

import org.garsator.esign.pay.wechatpay.wxpay.WXPayStrategy;

public final class CertPaymentActivity extends BaseActivity<CertPaymentViewModel, ActivityCertPaymentBinding> {
   /**
    * Resolved once from the intent extras and "" when absent; the value "00" selects
    * unit-certificate texts and flow everywhere in this class, and any other value selects the
    * personal ones.
    */
   public final Lazy certTypeLazy;
   /**
    * Null until the intent carries "platform" or the user picks one in CertPlatformActivity; while
    * null, requestPeriod sends "" as the platform code.
    */
   public PlatformInfo platformInfo;
   public final Lazy orgIdLazy;
   public final Lazy orgCodeLazy;
   public CertPaymentAdapter certAdapter;
   public CertPaymentPackageAdapter packageAdapter;
   /**
    * Full certificate list behind the collapse toggle; the adapter may hold only its first two
    * entries as a subList view of this list.
    */
   public List<CertListBean> certList;
   public CertListBean selectedCert;
   public CertPackageListBean selectedPackage;
   /**
    * Flipped by expandView: while true the next tap shows the full list, and while false it shows
    * the first two again.
    */
   public boolean expanded;

   public CertPaymentActivity() {
      // Lazy, because the intent is not yet available while the constructor runs; it is read on
      // first use during initView or later.
      this.certTypeLazy = LazyKt.lazy(() -> {
         Bundle extras = CertPaymentActivity.this.getIntent().getExtras();
         if (extras != null) {
            String certType = extras.getString("certType");
            if (certType != null) {
               return certType;
            }
         }

         return "";
      });
      this.platformInfo = null;
      this.orgIdLazy = LazyKt.lazy(() -> {
         Bundle extras = CertPaymentActivity.this.getIntent().getExtras();
         if (extras != null) {
            String orgId = extras.getString("orgId");
            if (orgId != null) {
               return orgId;
            }
         }

         return "";
      });
      this.orgCodeLazy = LazyKt.lazy(() -> {
         Bundle extras = CertPaymentActivity.this.getIntent().getExtras();
         if (extras != null) {
            String orgCode = extras.getString("orgCode");
            if (orgCode != null) {
               return orgCode;
            }
         }

         return "";
      });
      this.certAdapter = new CertPaymentAdapter();
      this.packageAdapter = new CertPaymentPackageAdapter();
      this.certList = new ArrayList<>();
      this.expanded = true;
   }

   private final String getCertType() {
      return (String)this.certTypeLazy.getValue();
   }

   private final String getOrgId() {
      return (String)this.orgIdLazy.getValue();
   }

   public final String getOrgCode() {
      return (String)this.orgCodeLazy.getValue();
   }

   @Override
   public void loadData() {
   }

   @Override
   public void initView() {
      Bundle extras = this.getIntent().getExtras();
      this.platformInfo = extras != null ? (PlatformInfo)extras.getParcelable("platform") : null;
      final ActivityCertPaymentBinding binding = this.getDataBinding();
      // certType "00" picks the unit-certificate hint, and any other value, including "", picks
      // the personal one.
      binding.tvTips.setText(Intrinsics.areEqual(this.getCertType(), "00") ? "单位证书用于以单位成员身份为单位投标、单位签章" : "个人证书用于以自然人身份投标、个人签名");
      GXTitleBar titleBar = binding.titleBar;
      titleBar.setTitleText(Intrinsics.areEqual(this.getCertType(), "00") ? "购买单位证书" : "购买个人证书");
      titleBar.fixStatusBarHeight();
      // A background of 0 is fully transparent, so the full-screen layout shows behind the title
      // bar.
      titleBar.setBgColor(0);
      TextView buyButton = binding.btnBuy;
      buyButton.setText(Intrinsics.areEqual(this.getCertType(), "00") ? "购买单位证书" : "购买个人证书");
      Intrinsics.checkNotNull(buyButton);
      // mask 1: the default click interval is used
      ViewUtilsKt.setSafeClickListenerDefault(buyButton, 0L, it -> {
         // The checks run in order, and the first failure shows its toast and returns without
         // opening the tip dialog.
         if (this.selectedCert == null) {
            ToastUtil.showShortToast("请选择证书");
            return Unit.INSTANCE;
         } else if (this.selectedPackage == null) {
            ToastUtil.showShortToast("请选择套餐");
            return Unit.INSTANCE;
         } else if (!binding.agreeView.isSelected()) {
            ToastUtil.showShortToast("请阅读并同意《示例平台电子支付协议》");
            return Unit.INSTANCE;
         } else {
            // Confirming the tip only requests periods; the order flow continues when the view
            // model posts payment clients, which observeState passes to showConfirmDialog.
            new CertPaymentTipDialog(this, this.getCertType(), () -> {
               this.requestPeriod();
               return Unit.INSTANCE;
            }).show();
            return Unit.INSTANCE;
         }
      }, 1, null);
      RecyclerView certListView = binding.certListView;
      certListView.setLayoutManager(new LinearLayoutManager(this));
      BaseQuickAdapter certListAdapter = this.certAdapter;
      certListAdapter.setOnItemClickListener((adapter, view, position) -> this.selectCert(position));
      certListView.setAdapter(certListAdapter);
      RecyclerView packageListView = binding.packageListView;
      // Orientation 0 is horizontal, so packages scroll sideways.
      packageListView.setLayoutManager(new LinearLayoutManager(this, 0, false));
      BaseQuickAdapter packageListAdapter = this.packageAdapter;
      packageListAdapter.setOnItemClickListener((adapter, view, position) -> this.selectPackage(position));
      packageListView.setAdapter(packageListAdapter);
      // With a platform from the intent, the lists load at once and the picker arrow is hidden (8
      // is GONE); otherwise the lists load only after a platform arrives through
      // selectPlatformEvent.
      if (this.platformInfo != null) {
         this.getDataBinding().tvPlatform.setText(this.platformInfo != null ? this.platformInfo.getPlatformName() : null);
         this.getViewModel().getCertAndPackageList(this.getCertType(), this.platformInfo != null ? this.platformInfo.getPlatformCode() : null, this.getOrgCode());
         binding.ivSelect.setVisibility(8);
      } else {
         binding.platformView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
               Bundle params = BundleKt.bundleOf(TuplesKt.to("certType", CertPaymentActivity.this.getCertType()));
               // certType "00" is a unit certificate, which also needs the org id
               if (Intrinsics.areEqual(CertPaymentActivity.this.getCertType(), "00")) {
                  params.putString("orgId", CertPaymentActivity.this.getOrgId());
               }

               // The chosen platform comes back through the shared selectPlatformEvent handled in
               // observeState, not as an activity result.
               ActivityUtils.startActivity(params, CertPlatformActivity.class);
            }
         });
      }

      binding.expandView.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            boolean wasExpanded = CertPaymentActivity.this.expanded;
            CertPaymentActivity.this.expanded = !wasExpanded;
            // The branch uses the old value: if it was false, the list shrinks back to two
            // entries; if it was true, the full list is shown.
            if (!wasExpanded) {
               binding.expandView.setImageResource(R.mipmap.ic_cert_expand);
               // subList(0, 2) needs at least two entries; this button is only visible when
               // setupCertList found more than two.
               CertPaymentActivity.this.certAdapter.setList(CertPaymentActivity.this.certList.subList(0, 2));
            } else {
               binding.expandView.setImageResource(R.mipmap.ic_cert_collapse);
               CertPaymentActivity.this.certAdapter.setList(CertPaymentActivity.this.certList);
            }

         }
      });
      SpanUtils.with(binding.agreeText).append("已阅读并同意").append("《示例平台电子支付协议》").setClickSpan(this.getColor(R.color.theme), false, view -> WebViewActivity.Companion.start("https://esign.example/esign_data/static/agreement/pay-agreement.html", "示例平台电子支付协议")).create();
      // The agreement state is stored in UserPrefs, so a past agreement stays ticked on later
      // visits, and each tap updates it.
      binding.agreeView.setSelected(UserPrefs.instance.isPaymentAgreed());
      binding.agreeView.setOnClickListener(view -> {
         view.setSelected(!view.isSelected());
         UserPrefs.instance.setPaymentAgreed(view.isSelected());
      });
   }

   public final void requestPeriod() {
      CertPaymentViewModel viewModel = this.getViewModel();
      String certType = this.getCertType();
      String orgId = this.getOrgId();
      String platformCode;
      PlatformInfo info = this.platformInfo;
      // Without a platform or platform code, "" is sent to the view model.
      if (info == null || (platformCode = info.getPlatformCode()) == null) {
         platformCode = "";
      }

      viewModel.getPlatformPeriod(certType, orgId, platformCode);
      // The buy button's checks guarantee that both selections are non-null when this runs from
      // the tip dialog.
      this.getViewModel().predictCertPeriod(this.getOrgId(), this.selectedCert, this.selectedPackage);
   }

   /**
    * Clears the previous bean's flag, marks the new one and redraws the whole list; the position
    * indexes the adapter's current data, which may be the two-entry view of certList.
    */
   public final void selectCert(int position) {
      CertListBean previous = this.selectedCert;
      if (previous != null) {
         previous.setSelected(false);
      }

      this.selectedCert = (CertListBean)this.certAdapter.getData().get(position);
      ((CertListBean)this.certAdapter.getData().get(position)).setSelected(true);
      this.certAdapter.notifyDataSetChanged();
   }

   /**
    * Works like selectCert, but on the horizontal package list.
    */
   public final void selectPackage(int position) {
      CertPackageListBean previous = this.selectedPackage;
      if (previous != null) {
         previous.setSelected(false);
      }

      this.selectedPackage = (CertPackageListBean)this.packageAdapter.getData().get(position);
      ((CertPackageListBean)this.packageAdapter.getData().get(position)).setSelected(true);
      this.packageAdapter.notifyDataSetChanged();
   }

   public final void showConfirmDialog(List<PaymentClientBean> clients) {
      // requireNonNull throws if no package is selected; the predicted period is read from the
      // view model at the moment the dialog is built.
      new XPopup.Builder(this).isDestroyOnDismiss(true).hasShadowBg(true).asCustom(new CertPaymentConfirmDialog(this, clients, Objects.requireNonNull(this.selectedPackage), this.getViewModel().getPredictCertPeriod(), this.getCertType(), client -> {
         this.startPrePayment((PaymentClientBean)client);
         return Unit.INSTANCE;
      })).show();
   }

   public final void startPrePayment(PaymentClientBean client) {
      // Each call creates a new order request and a new observer bound to this activity's
      // lifecycle.
      LiveData orderData = this.getViewModel().prePaymentCert(this.getOrgId(), this.selectedPackage, client.getPayMethod(), this.selectedCert, this.getCertType(), this.getOrgCode());
      Function1 onOrder = result -> {
         PaymentOrderBean order = (PaymentOrderBean)result;
         // payMethod "00" pays with an order string through AlipayHelper, and any other method
         // parses the order as WeChat Pay data.
         if (Intrinsics.areEqual(client.getPayMethod(), "00")) {
            Intrinsics.checkNotNull(order);
            this.payByOrderString(order);
         } else {
            Intrinsics.checkNotNull(order);
            this.payByWechat(order);
         }

         return Unit.INSTANCE;
      };
      orderData.observe(this, new FunctionObserver(onOrder));
   }

   public final void setupCertList(CertPaymentState it) {
      // Appends rather than replaces, so resetState must clear certList before a new platform's
      // list arrives.
      this.certList.addAll(it.getCertList());
      List<CertListBean> certs = it.getCertList();
      Intrinsics.checkNotNull(certs);
      // For example, with five certificates the expand button shows and only the first two are
      // listed; with two, the button is hidden and both are listed.
      if (certs.size() <= 2) {
         this.getDataBinding().expandView.setVisibility(8);
         this.certAdapter.setList(it.getCertList());
      } else {
         this.getDataBinding().expandView.setVisibility(0);
         List<CertListBean> allCerts = it.getCertList();
         this.certAdapter.setList(allCerts != null ? allCerts.subList(0, 2) : null);
      }

   }

   public final void payByWechat(PaymentOrderBean it) {
      PayManager payManager = PayManager.INSTANCE;
      WXPayStrategy strategy = WXPayStrategy.Companion.getInstance();
      Intrinsics.checkNotNull(strategy);
      // orderInfo is parsed by Gson as JSON into WXPayInfoImpl.
      payManager.pay(strategy, this, new Gson().fromJson(it.getOrderInfo(), WXPayInfoImpl.class), new PayCallback() {
         @Override
         public void onSuccess() {
            // Posts the success event before finishing, then hands the selected certificate, type
            // and org id to the success screen.
            ViewModelAccess.getEventViewModel().getPaymentSuccessEvent().setValue(Boolean.TRUE);
            Bundle params = BundleKt.bundleOf(TuplesKt.to("certInfo", CertPaymentActivity.this.selectedCert), TuplesKt.to("certType", CertPaymentActivity.this.getCertType()), TuplesKt.to("orgId", CertPaymentActivity.this.getOrgId()));
            ActivityUtils.startActivity(params, CertPaymentSuccessActivity.class);
            CertPaymentActivity.this.finish();
         }

         @Override
         public void onFailure(String title, String message) {
            // Only the message is shown; on cancel the user stays here and can buy again.
            ToastUtil.showShortToast(message);
         }

         @Override
         public void onCancel() {
         }
      });
   }

   public final void payByOrderString(PaymentOrderBean it) {
      PayManager payManager = PayManager.INSTANCE;
      AlipayHelper strategy = new AlipayHelper();
      AlipayInfo payInfo = new AlipayInfo();
      // Unlike the WeChat path, orderInfo is passed through unparsed as the Alipay order string.
      payInfo.setOrderStr(it.getOrderInfo());
      payManager.pay(strategy, this, payInfo, new PayCallback() {
         @Override
         public void onSuccess() {
            ViewModelAccess.getEventViewModel().getPaymentSuccessEvent().setValue(Boolean.TRUE);
            Bundle params = BundleKt.bundleOf(TuplesKt.to("certInfo", CertPaymentActivity.this.selectedCert), TuplesKt.to("certType", CertPaymentActivity.this.getCertType()), TuplesKt.to("orgId", CertPaymentActivity.this.getOrgId()));
            ActivityUtils.startActivity(params, CertPaymentSuccessActivity.class);
            CertPaymentActivity.this.finish();
         }

         @Override
         public void onFailure(String title, String message) {
            ToastUtil.showShortToast(message);
         }

         @Override
         public void onCancel() {
         }
      });
   }

   /**
    * Hides the payment and buy sections and empties both lists and selections, so nothing from the
    * previous platform can be bought.
    */
   public final void resetState() {
      this.getDataBinding().paymentInfo.setVisibility(8);
      this.getDataBinding().buyView.setVisibility(8);
      this.certList.clear();
      this.selectedCert = null;
      this.selectedPackage = null;
      this.packageAdapter.setList(null);
      this.certAdapter.setList(null);
   }

   @Override
   public void observeState() {
      super.observeState();
      CertPaymentViewModel vm = this.getViewModel();
      LiveData certPaymentState = vm.getCertPaymentState();
      Function1 onState = value -> {
         CertPaymentState it = (CertPaymentState)value;
         Collection<CertListBean> certs = it.getCertList();
         Collection<CertPackageListBean> packages;
         // Both lists must be non-empty; then the sections become visible (0 is VISIBLE) and the
         // first certificate and package are preselected, so the buy button starts with valid
         // defaults.
         if (certs != null && !certs.isEmpty() && (packages = it.getPackageList()) != null && !packages.isEmpty()) {
            this.getDataBinding().paymentInfo.setVisibility(0);
            this.getDataBinding().buyView.setVisibility(0);
            Intrinsics.checkNotNull(it);
            this.setupCertList(it);
            this.packageAdapter.setList(it.getPackageList());
            this.selectCert(0);
            this.selectPackage(0);
            return Unit.INSTANCE;
         }

         // With either list missing or empty, the platform is dropped and a dialog offers to dial
         // customer service.
         this.platformInfo = null;
         this.getDataBinding().tvPlatform.setText("");
         // mask 2: the cancel button keeps its default action
         ConfirmDialog.Builder.setCancelButtonDefault(new ConfirmDialog.Builder(this).setTitle("提示").setMessage("获取套餐信息异常，请联系客服").setSureButton("联系客服", () -> {
            PhoneUtils.dial("400-000-0000");
            return Unit.INSTANCE;
         }), "取消", null, 2, null).show2();
         return Unit.INSTANCE;
      };
      certPaymentState.observe(this, new FunctionObserver(onState));
      LiveData paymentClientList = vm.getPaymentClientList();
      Function1 onClients = value -> {
         List it = (List)value;
         Collection clients = it;
         // A null or empty client list is ignored, so no confirm dialog appears.
         if (clients != null && !clients.isEmpty()) {
            this.showConfirmDialog(it);
         }

         return Unit.INSTANCE;
      };
      paymentClientList.observe(this, new FunctionObserver(onClients));
      EventLiveData selectPlatformEvent = ViewModelAccess.getEventViewModel().getSelectPlatformEvent();
      Function1 onPlatform = value -> {
         PlatformInfo it = (PlatformInfo)value;
         // A null platform is ignored; otherwise the lists are requested for the new platform and
         // the old state is cleared.
         if (it != null) {
            this.platformInfo = it;
            this.getDataBinding().tvPlatform.setText(it.getPlatformName());
            this.getViewModel().getCertAndPackageList(this.getCertType(), this.platformInfo != null ? this.platformInfo.getPlatformCode() : null, this.getOrgCode());
            this.resetState();
         }

         return Unit.INSTANCE;
      };
      selectPlatformEvent.observeInActivity(this, new FunctionObserver(onPlatform));
   }

   @Override
   public GXTitleBar createTitleBar() {
      // Returns null because the layout provides its own titleBar, which initView configures.
      return null;
   }

   @Override
   public boolean isFullScreen() {
      // Full-screen mode is why initView calls fixStatusBarHeight on the title bar.
      return true;
   }
}
