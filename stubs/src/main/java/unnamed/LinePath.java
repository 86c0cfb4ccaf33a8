// Stand-in for the path LineSegmentDrawer draws on: an android.graphics.Path, which does the drawing work.
package unnamed;

import android.graphics.Path;

public class LinePath extends Path {
}
