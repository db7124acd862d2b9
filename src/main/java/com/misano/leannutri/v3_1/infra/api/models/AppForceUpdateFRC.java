/*
 * Force-update settings read from JSON through Gson annotations: an app version, a force flag and
 * an update interval in days. All three are boxed types, so a key missing from the JSON leaves the
 * getter returning null rather than zero or false.
 */
package com.misano.leannutri.v3_1.infra.api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AppForceUpdateFRC {

	@Expose
	@SerializedName("app_version")
	private Integer appVersion;

	@Expose
	@SerializedName("is_force_update")
	private Boolean isForceUpdate;

	@Expose
	@SerializedName("update_interval_in_days")
	private Integer updateIntervalInDays;

	public Integer getAppVersion() {

		return appVersion;
	}

	/**
	 * Accessors for isForceUpdate drop the is prefix and are named getForceUpdate and
	 * setForceUpdate.
	 */
	public Boolean getForceUpdate() {

		return isForceUpdate;
	}

	public Integer getUpdateIntervalInDays() {

		return updateIntervalInDays;
	}

	public void setAppVersion(Integer appVersion) {

		this.appVersion = appVersion;
	}

	public void setForceUpdate(Boolean forceUpdate) {

		isForceUpdate = forceUpdate;
	}

	public void setUpdateIntervalInDays(Integer updateIntervalInDays) {

		this.updateIntervalInDays = updateIntervalInDays;
	}
}
