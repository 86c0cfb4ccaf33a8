/*
 * Appends a straight segment ending at (x, y) to the given path through its lineTo.
 */
package unnamed;

public class LineSegmentDrawer {

    public void drawSegment(float x, float y, LinePath linePath) {
        linePath.lineTo(x, y);
    }

}
