package yifan.xiaohongyi.com.bean;

/**
 * des  文件信息
 */
public class UpdateBean {
    /**
     * Public fields with no accessors; callers read and write them directly.
     */
    public long startFlag;// 记录开始下载的id
    public String curVersion;// 当前版本
    public String firstVersion;
    public int isUpdate;// 是否更新 0不更新 1更新
    public int downOver; // 更新的文件是否下载完成 0没下载完成 1下载完成
    public String localPath; // 下载完成的文件存放路径
    public String downUrl; // 下载地址
    public String memo; // 更新内容
    public int isGoUp; // 强制更新 0不强制， 1强制
    /**
     * An int, unlike the String versions above, so it can be compared as a number.
     */
    public int versionCode; // 版本号

}
