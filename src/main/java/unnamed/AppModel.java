/*
 * Plain holder for one promoted app. SkipActivity builds the store URI from the package name and
 * loads the logo with Glide. promoBanner has a setter but no getter.
 */
package unnamed;

public class AppModel {
    public String appName;
    public String packageName;
    public String logo;
    public String promoBanner;

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setPromoBanner(String promoBanner) {
        this.promoBanner = promoBanner;
    }
}
