// Stand-in for FocusSurfaceView (com.cymaybe.foucsurfaceview): a camera preview SurfaceView. It draws
// no focus frame, so getPicture returns the whole photo decoded from the camera's JPEG data.
package com.cymaybe.foucsurfaceview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.view.SurfaceView;

public class FocusSurfaceView extends SurfaceView {
    public FocusSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Bitmap getPicture(byte[] data) {
        return BitmapFactory.decodeByteArray(data, 0, data.length);
    }
}
