/*
 * Checks that ClearEditText shows its clear icon in the end slot (compound drawable index 2) only
 * while it has both focus and text.
 */
package org.garsator.esign.view;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Robolectric runs with a plain Application instead of the manifest's own class.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ClearEditTextTest {

    @Test
    public void clearIconShowsOnlyWhileFocusedWithText() {
        Context context = RuntimeEnvironment.getApplication();
        ClearEditText edit = new ClearEditText(context, null);
        edit.setText("138");
        assertNull(edit.getCompoundDrawables()[2]);
        // The focus listener is called directly rather than through requestFocus.
        edit.onFocusChange(edit, true);
        assertNotNull(edit.getCompoundDrawables()[2]);
        edit.setText("");
        assertNull(edit.getCompoundDrawables()[2]);
        edit.setText("1");
        // Text alone is not enough: once focus is lost, the icon stays hidden.
        edit.onFocusChange(edit, false);
        assertNull(edit.getCompoundDrawables()[2]);
    }
}
