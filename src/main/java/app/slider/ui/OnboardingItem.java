/*
 * Holds one onboarding page: its title text and an image resource id, which OnboardingPagerAdapter
 * puts on the page's text and image views.
 */
package app.slider.ui;

public class OnboardingItem {

    public String title;
    public int image;

    public OnboardingItem(String title, int image) {
        this.title = title;
        this.image = image;
    }

    @Override
    public String toString() {
        return new StringBuilder("OnboardingDataTips{title='").append(title).append('\'')
                .append(", image=").append(image)
                .append('}').toString();
    }
}
