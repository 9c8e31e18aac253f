/*
 * Opens the app's shared viewer screens and checks that each shows what its caller passed. The
 * privacy-policy page is reached through real taps from Settings and About Us. The PDF and video
 * players, the area picker and the organization picker are launched directly with intents built
 * here, after startLoggedIn has set up a user. Checks cover titles in the view tree, the URL the
 * WebView loaded, a downloaded file, a result handed back to the calling screen, and an object
 * passed in as an extra.
 */
package org.garsator.esign.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import app.common.ImageCompressor;

import java.io.File;

import org.garsator.esign.R;
import org.garsator.esign.model.bean.OrgInfoBean;
import org.garsator.esign.ui.auth.RealNameVerifyActivity;
import org.garsator.esign.ui.mine.AboutUsActivity;
import org.garsator.esign.ui.pub.PreviewPdfActivity;
import org.garsator.esign.ui.pub.SelectAreaActivity;
import org.garsator.esign.ui.pub.SelectOrgActivity;
import org.garsator.esign.ui.pub.VideoPlayerActivity;
import org.garsator.esign.ui.pub.WebViewActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 22: the shared viewers open with what their callers pass. */
@RunWith(RobolectricTestRunner.class)
public class ViewersTest extends MineTestBase {

    @Test
    public void webPageFromAboutUs() {
        Activity main = startLoggedIn("13800002201");
        tap(main.findViewById(R.id.tab_my));
        tap(main.findViewById(R.id.setting));
        tap(next().findViewById(R.id.aboutUs));
        Activity about = next();
        assertEquals(AboutUsActivity.class, about.getClass());
        tap(about.findViewById(R.id.privacyPolicy));
        Activity web = next();
        assertEquals(WebViewActivity.class, web.getClass());
        // The title bar shows the page's name alongside the WebView.
        assertNotNull(find(root(web), "隐私政策"));
        WebView page = web.findViewById(R.id.webView);
        // Robolectric's WebView shadow records the last URL passed to loadUrl; it fetches nothing.
        assertEquals("https://portal.example/esign_data/static/agreement/privacy-policy.html", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void pdfVideoAreaAndOrg() {
        startLoggedIn("13800002202");

        // The PDF comes from the test server, and the title extra sets both the screen title and
        // the saved file's name.
        Intent pdf = new Intent().putExtra("previewUrl", server.baseUrl() + "common/downloadPdfTemplate?templateCode=T1")
                .putExtra("title", "授权书模板");
        Activity preview = launch(PreviewPdfActivity.class, pdf);
        assertNotNull(find(root(preview), "授权书模板"));
        File file = new File(ImageCompressor.instance.getDownloadDir(preview) + "/授权书模板.pdf");
        // The download runs in the background, so the test waits until the file exists and then
        // checks that it has content.
        waitFor(file::exists);
        assertTrue(file.length() > 0);

        Intent video = new Intent().putExtra("url", server.baseUrl() + "static/video/guide.mp4").putExtra("title", "操作指引");
        Activity player = launch(VideoPlayerActivity.class, video);
        assertNotNull(find(root(player), "操作指引"));

        // RealNameVerifyActivity is only a caller here: its default region entry opens the area
        // picker.
        Activity realName = launch(RealNameVerifyActivity.class, new Intent());
        click(root(realName), "中国大陆");
        Activity area = next();
        assertEquals(SelectAreaActivity.class, area.getClass());
        clickRow(area, "中国香港");
        // Picking a row closes the picker at once, and the choice is then shown on the calling
        // screen.
        assertTrue(area.isFinishing());
        waitFor(() -> find(root(realName), "中国香港") != null);

        OrgInfoBean selected = new OrgInfoBean();
        selected.setOrgId("O100001");
        // The org object passed as the selectOrg extra must come back from getSelectedOrg as an
        // equal object.
        Activity org = launch(SelectOrgActivity.class, new Intent().putExtra("selectOrg", selected));
        assertNotNull(find(root(org), "切换单位"));
        assertEquals(selected, ((SelectOrgActivity) org).getSelectedOrg());
    }
}
