/*
 * Stand-in for the ad SDK's template settings: none are served here.
 */
package ad.common.setting.template;

public class TemplateConfig {
    public static TemplateConfig getInstance() {
        return new TemplateConfig();
    }

    public Object getSetting(String unitId) {
        return null;
    }
}
