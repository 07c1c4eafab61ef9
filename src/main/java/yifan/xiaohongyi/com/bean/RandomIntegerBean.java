/*
 * Holds the state of a pair of random integer lists: a main list with its size, a second list with
 * its own size, a count of added entries, an update flag and the hour the state refers to. Fields
 * are package-private with public getters and setters, so classes in the same package can also
 * read and write them directly.
 */
package yifan.xiaohongyi.com.bean;

import java.util.List;

public class RandomIntegerBean {
    int dataSize;//总数
    /**
     * needUpdate is a Boolean object, so it starts as null and getNeedUpdate can return null;
     * unboxing that into a boolean throws NullPointerException.
     */
    Boolean needUpdate;//需要更新
    List<Integer> randomList;//随机的数据集合
    List<Integer> otherList;//随机的数据集合
    /**
     * Starts at -1 rather than 0, so an unset hour can be told apart from hour 0.
     */
    int currentHour = -1;//当前小时

    public int getAddDataSize() {
        return addDataSize;
    }

    public void setAddDataSize(int addDataSize) {
        this.addDataSize = addDataSize;
    }

    int addDataSize;//新增条数



    public int getOtherDataSize() {
        return otherDataSize;
    }

    public void setOtherDataSize(int otherDataSize) {
        this.otherDataSize = otherDataSize;
    }

    int otherDataSize;//总数

    public int getCurrentHour() {
        return currentHour;
    }

    public void setCurrentHour(int currentHour) {
        this.currentHour = currentHour;
    }

    public int getDataSize() {
        return dataSize;
    }

    public void setDataSize(int dataSize) {
        this.dataSize = dataSize;
    }

    public Boolean getNeedUpdate() {
        return needUpdate;
    }

    public void setNeedUpdate(Boolean needUpdate) {
        this.needUpdate = needUpdate;
    }

    public List<Integer> getRandomList() {
        return randomList;
    }

    public void setRandomList(List<Integer> randomList) {
        this.randomList = randomList;
    }

    public List<Integer> getOtherList() {
        return otherList;
    }

    public void setOtherList(List<Integer> otherList) {
        this.otherList = otherList;

    }

    /**
     * Prints dataSize, needUpdate, both lists and otherDataSize, and the list contents appear
     * through each list's own toString.
     */
    @Override
    public String toString() {
        return "RandomIntegerBean{" +
                ", dataSize=" + dataSize +
                ", needUpdate=" + needUpdate +
                ", randomList=" + randomList +
                ", otherList=" + otherList +
                ", otherDataSize=" + otherDataSize +
                '}';
    }
}
