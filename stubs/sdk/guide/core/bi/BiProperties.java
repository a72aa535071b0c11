/*
 * Stand-in for the guide SDK's analytics properties.
 */
package sdk.guide.core.bi;

public class BiProperties {
    public String guideTitle;
    public String clickContent;

    public void setGuideTitle(String guideTitle) {
        this.guideTitle = guideTitle;
    }

    public void setClickContent(String clickContent) {
        this.clickContent = clickContent;
    }
}
