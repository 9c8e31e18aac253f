package scanner;

import android.graphics.Bitmap;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.common.HybridBinarizer;

import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Finds a QR code in a picture with ZXing, off the main thread. The task succeeds with the codes
 * found, an empty list when there is none, and fails only for a missing picture; its listeners run
 * on the main thread.
 */
public final class QrCodeScanner {
    /**
     * Photos are scaled down to this longest side first: large enough for a code that fills a
     * small part of the picture, small enough to decode quickly.
     */
    private static final int MAX_SIDE = 1600;

    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "QrCodeScanner");
        thread.setDaemon(true);
        return thread;
    });

    private QrCodeScanner() {
    }

    public static Task<List<Barcode>> scan(Bitmap bitmap) {
        TaskCompletionSource<List<Barcode>> source = new TaskCompletionSource<>();
        if (bitmap == null) {
            source.setException(new IllegalArgumentException("bitmap is null"));
            return source.getTask();
        }
        EXECUTOR.execute(() -> {
            try {
                Result result = decode(bitmap);
                source.setResult(result == null || result.getText() == null
                        ? Collections.<Barcode>emptyList()
                        : Collections.singletonList(new Barcode(result.getText())));
            } catch (RuntimeException e) {
                source.setException(e);
            }
        });
        return source.getTask();
    }

    /**
     * Tries the hybrid binarizer, then the global one, then both on the inverted image (light
     * code on a dark ground). Returns null when nothing is found.
     */
    private static Result decode(Bitmap bitmap) {
        Bitmap scaled = scaleDown(bitmap);
        int width = scaled.getWidth();
        int height = scaled.getHeight();
        int[] pixels = new int[width * height];
        scaled.getPixels(pixels, 0, width, 0, 0, width, height);
        if (scaled != bitmap) {
            scaled.recycle();
        }
        LuminanceSource luminance = new RGBLuminanceSource(width, height, pixels);

        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, Collections.singletonList(BarcodeFormat.QR_CODE));
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        MultiFormatReader reader = new MultiFormatReader();
        reader.setHints(hints);

        LuminanceSource[] sources = {luminance, luminance.invert()};
        for (LuminanceSource candidate : sources) {
            BinaryBitmap[] binaries = {
                    new BinaryBitmap(new HybridBinarizer(candidate)),
                    new BinaryBitmap(new GlobalHistogramBinarizer(candidate))
            };
            for (BinaryBitmap binary : binaries) {
                try {
                    return reader.decodeWithState(binary);
                } catch (ReaderException ignored) {
                    // Not found with this binarizer; try the next one.
                } finally {
                    reader.reset();
                }
            }
        }
        return null;
    }

    private static Bitmap scaleDown(Bitmap bitmap) {
        int longest = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (longest <= MAX_SIDE) {
            return bitmap;
        }
        float ratio = (float) MAX_SIDE / longest;
        int width = Math.max(1, Math.round(bitmap.getWidth() * ratio));
        int height = Math.max(1, Math.round(bitmap.getHeight() * ratio));
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }
}
