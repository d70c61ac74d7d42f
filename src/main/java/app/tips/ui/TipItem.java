package app.tips.ui;

import app.common.util.logging.AppLog;

/**
 * One tips page, holding the image resource shown on it.
 */
public class TipItem {

    public int image;

    public TipItem(int image) {
        this.image = image;
    }

    @Override
    public String toString() {
        return AppLog.newBuilder("OnboardingDataTips{, image=").append(image)
                .append('}').toString();
    }
}
