// Stands in for the PhotoPicker library's RoundImageView (me.iwf.photopicker.utils.roundimageview): a plain ImageView.
package me.iwf.photopicker.utils.roundimageview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class RoundImageView extends ImageView {
    public RoundImageView(Context context) {
        super(context);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
