package yifan.xiaohongyi.com.activity.realNameAuth.model;

/**
 * The result of matching a live face photo against the ID card's police record: a similarity
 * score out of 100 (FaceOnlineVerifyActivity accepts 80 or more).
 */
public class LivenessVsIdcardResult {
    /**
     * 0 until set; APIService only ever sets 0 or 100.
     */
    private double score;

    public double getScore() {
        return score;
    }

    public void setScore(double score) {
        this.score = score;
    }
}
