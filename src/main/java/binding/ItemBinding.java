package binding;

import android.view.View;

/**
 * View binding of a history row (layout item_history).
 */
public final class ItemBinding {
    public final View copyLink;
    public final View copyDeleteHash;
    public final View delete;
    public final View deleteHashText;
    public final View image;
    public final View share;
    public final View dateText;
    public final View linkText;
    public final View viewImage;

    public ItemBinding(View copyLink, View copyDeleteHash, View delete, View deleteHashText, View image,
                       View share, View dateText, View linkText, View viewImage) {
        this.copyLink = copyLink;
        this.copyDeleteHash = copyDeleteHash;
        this.delete = delete;
        this.deleteHashText = deleteHashText;
        this.image = image;
        this.share = share;
        this.dateText = dateText;
        this.linkText = linkText;
        this.viewImage = viewImage;
    }
}
