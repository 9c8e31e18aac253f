/*
 * Read-only view of one detected scan code: its location, display text, format and value type.
 */
package scan.result;

import android.graphics.Point;
import android.graphics.Rect;

public interface ScanResult {
    Rect getBoundingBox();

    Point[] getCornerPoints();

    String getDisplayValue();

    int getFormat();

    int getValueType();
}
