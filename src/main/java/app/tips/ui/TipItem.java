/*
 * Holds one tips page as only an image resource id, which TipsPagerAdapter sets on the page image.
 */
package app.tips.ui;

public class TipItem {

    public int image;

    public TipItem(int image) {
        this.image = image;
    }

    @Override
    public String toString() {
        return new StringBuilder("OnboardingDataTips{, image=").append(image)
                .append('}').toString();
    }
}
