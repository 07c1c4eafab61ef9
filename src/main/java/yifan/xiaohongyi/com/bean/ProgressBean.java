/*
 * Carries one snapshot of download progress, built through the nested Builder. Callers chain
 * setters on a Builder and then call build(), which passes the Builder to the constructor to copy
 * all six values. The bean exposes only getters, so a snapshot does not change after construction,
 * while the Builder can be changed and reused to build further snapshots.
 */
package yifan.xiaohongyi.com.bean;

/**
 * 下载进度的Bean
 */

public class ProgressBean {
    private int progress;
    private int progressMax;
    private int speed;
    private double totalCount;
    private double hasDownCount;
    private String versionName;

    /**
     * Copies each field from the builder at call time, so later Builder changes do not affect this
     * instance. The constructor is public, so a Builder can also be passed to it directly, and a
     * null Builder throws NullPointerException.
     */
    public ProgressBean(Builder builder) {
        progress = builder.progress;
        progressMax = builder.progressMax;
        speed = builder.speed;
        totalCount = builder.totalCount;
        hasDownCount = builder.hasDownCount;
        versionName = builder.versionName;
    }

    public String getVersionName() {
        return versionName;
    }

    public int getProgress() {
        return progress;
    }

    public int getProgressMax() {
        return progressMax;
    }

    public int getSpeed() {
        return speed;
    }

    public double getTotalCount() {
        return totalCount;
    }

    public double getHasDownCount() {
        return hasDownCount;
    }

    public static class Builder {
        private int progress;
        private int progressMax;
        private int speed;
        private double totalCount;
        private double hasDownCount;
        private String versionName;//准备更新的版本名称

        public Builder() {
        }

        public Builder setVersionName(String versionName) {
            this.versionName = versionName;
            return this;
        }

        public Builder setProgress(int progress) {
            this.progress = progress;
            return this;
        }

        public Builder setProgressMax(int progressMax) {
            this.progressMax = progressMax;
            return this;
        }

        public Builder setSpeed(int speed) {
            this.speed = speed;
            return this;
        }

        public Builder setTotalCount(double totalCount) {
            this.totalCount = totalCount;
            return this;
        }

        public Builder setHasDownCount(double hasDownCount) {
            this.hasDownCount = hasDownCount;
            return this;
        }

        public ProgressBean build() {
            return new ProgressBean(this);
        }
    }
}
