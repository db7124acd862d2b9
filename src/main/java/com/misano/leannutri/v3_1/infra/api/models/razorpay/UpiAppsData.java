/*
 * Describes one UPI payment app for display, with name, package name, logo, description and
 * several state flags. No Gson annotations are present, so instances are built in code through the
 * constructor. The setters then fill in installation, selection, entered ID, last-item and
 * priority state.
 */
package com.misano.leannutri.v3_1.infra.api.models.razorpay;

public class UpiAppsData {

  private String appName;
  private String packageName;
  private String appLogo;
  private String appDescription;
  /**
   * The Boolean flags start false and enteredUpiId starts empty, so their getters return non-null
   * values until a setter stores null.
   */
  private Boolean isAppInstalled = false;
  private Boolean isUpiSetUpInstalled = false;
  private String enteredUpiId = "";
  private Boolean isLastItem = false;
  private Boolean isMethodSelected = false;
  /**
   * No default, so getPriority() returns null until setPriority runs. Unboxing it to int before
   * then throws NullPointerException.
   */
  private Integer priority ;

  /**
   * Sets only the name, package and logo. appDescription stays null and priority stays null.
   */
  public UpiAppsData(String appName, String packageName, String appLogo) {
    this.appName = appName;
    this.packageName = packageName;
    this.appLogo =  appLogo;
  }

  public String getAppDescription() {
    return appDescription;
  }

  public Boolean getAppInstalled() {
    return isAppInstalled;
  }

  public String getAppLogo() {
    return appLogo;
  }

  public String getAppName() {
    return appName;
  }

  public String getEnteredUpiId() {
    return enteredUpiId;
  }

  /**
   * Returns the isLastItem flag. It stays false until setLastItem is called.
   */
  public Boolean getLastItem() {
    return isLastItem;
  }

  public Boolean getMethodSelected() {
    return isMethodSelected;
  }

  public String getPackageName() {
    return packageName;
  }

  public Integer getPriority() {
    return priority;
  }

  public Boolean getUpiSetUpInstalled() {
    return isUpiSetUpInstalled;
  }

  public void setAppDescription(String appDescription) {
    this.appDescription = appDescription;
  }

  public void setAppInstalled(Boolean appInstalled) {
    isAppInstalled = appInstalled;
  }

  public void setAppLogo(String appLogo) {
    this.appLogo = appLogo;
  }

  public void setAppName(String appName) {
    this.appName = appName;
  }

  public void setEnteredUpiId(String enteredUpiId) {
    this.enteredUpiId = enteredUpiId;
  }

  public void setLastItem(Boolean lastItem) {
    isLastItem = lastItem;
  }

  public void setMethodSelected(Boolean methodSelected) {
    isMethodSelected = methodSelected;
  }

  public void setPackageName(String packageName) {
    this.packageName = packageName;
  }

  public void setPriority(Integer priority) {
    this.priority = priority;
  }

  public void setUpiSetUpInstalled(Boolean upiSetUpInstalled) {
    isUpiSetUpInstalled = upiSetUpInstalled;
  }
}
