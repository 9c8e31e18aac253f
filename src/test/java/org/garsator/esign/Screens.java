/*
 * Collects what a screen shows and saves a picture of it. texts starts a depth-first walk in
 * collect, which visits children in index order and gathers the non-empty text of each visible
 * TextView. show runs that walk on the activity window's decor view and prints the result with the
 * activity's class name. It then draws the same decor view onto a bitmap and writes it as a PNG
 * named after the given screen name.
 */
package org.garsator.esign;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/** Prints what a screen shows (activity and visible texts) and writes a PNG of it. */
public final class Screens {

    private Screens() {
    }

    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // Returning here skips the whole subtree, so a child is left out when any ancestor is
        // INVISIBLE or GONE, even if its own flag is VISIBLE.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons and EditTexts are TextViews too, so their labels and typed input are listed;
        // empty texts add nothing.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    public static void show(Activity activity, String name) {
        View root = activity.getWindow().getDecorView();
        System.out.println("screen " + name + ": " + activity.getClass().getSimpleName() + " " + texts(root));
        // A decor view that has not been laid out reports 0, and createBitmap rejects a zero size,
        // so the image is at least 1 by 1.
        int width = Math.max(root.getWidth(), 1);
        int height = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        // The path is relative to the working directory, and a second call with the same name
        // overwrites the earlier PNG.
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (java.io.IOException e) {
            // Turning the I/O failure into an unchecked AssertionError fails the calling test
            // without a throws clause on show.
            throw new AssertionError(e);
        }
    }
}
