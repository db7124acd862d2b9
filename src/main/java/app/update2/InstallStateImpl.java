/*
 * Holds one immutable snapshot of an in-app update's install progress as a Play Core InstallState:
 * status, bytes downloaded, total bytes, error code and package name. equals accepts any
 * InstallState and compares all five accessors. hashCode mixes the same five fields, so equal
 * snapshots hash alike and can be compared or used as keys.
 */
package app.update2;

import com.google.android.play.core.install.InstallState;

public final class InstallStateImpl extends InstallState {
    public final long bytesDownloaded;
    public final int installErrorCode;
    public final int installStatus;
    public final String packageName;
    public final long totalBytesToDownload;

    public InstallStateImpl(int installStatus, long bytesDownloaded, long totalBytesToDownload, int installErrorCode, String packageName) {
        this.installStatus = installStatus;
        this.bytesDownloaded = bytesDownloaded;
        this.totalBytesToDownload = totalBytesToDownload;
        this.installErrorCode = installErrorCode;
        // The null check runs after the other fields are assigned, but a null still aborts
        // construction. Every built instance therefore has a non-null packageName, which equals,
        // hashCode and toString dereference without checks.
        if (packageName == null) {
            throw new NullPointerException("Null packageName");
        }
        this.packageName = packageName;
    }

    @Override
    public final long bytesDownloaded() {
        return this.bytesDownloaded;
    }

    @Override
    public final int installErrorCode() {
        return this.installErrorCode;
    }

    @Override
    public final int installStatus() {
        return this.installStatus;
    }

    @Override
    public final String packageName() {
        return this.packageName;
    }

    @Override
    public final long totalBytesToDownload() {
        return this.totalBytesToDownload;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof InstallState) {
            InstallState installState = (InstallState) obj;
            // The other object is read only through its InstallState accessors, so an instance of
            // a different InstallState class with the same five values counts as equal.
            if (this.installStatus == installState.installStatus() && this.bytesDownloaded == installState.bytesDownloaded() && this.totalBytesToDownload == installState.totalBytesToDownload() && this.installErrorCode == installState.installErrorCode() && this.packageName.equals(installState.packageName())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each step XORs the next field into the running hash and multiplies by 1000003, letting
        // int overflow wrap. Each long is first folded to 32 bits by XORing its high and low
        // halves: 5L folds to 5, and 1L<<32 folds to 1.
        int hash = (this.installStatus ^ 1000003) * 1000003;
        long downloaded = this.bytesDownloaded;
        hash = (hash ^ ((int) (downloaded ^ (downloaded >>> 32)))) * 1000003;
        long total = this.totalBytesToDownload;
        // total is folded the same way as downloaded. The package name hash is XORed in last, with
        // no trailing multiply.
        return ((((hash ^ ((int) ((total >>> 32) ^ total))) * 1000003) ^ this.installErrorCode) * 1000003) ^ this.packageName.hashCode();
    }

    @Override
    public final String toString() {
        int status = this.installStatus;
        long downloaded = this.bytesDownloaded;
        long total = this.totalBytesToDownload;
        int errorCode = this.installErrorCode;
        String pkg = this.packageName;
        return "InstallState{installStatus=" + status + ", bytesDownloaded=" + downloaded + ", totalBytesToDownload=" + total
                + ", installErrorCode=" + errorCode + ", packageName=" + pkg + "}";
    }
}
