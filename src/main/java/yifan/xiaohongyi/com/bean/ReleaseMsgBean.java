/*
 * Holds three independent views of option data: a tree of ListCityBean nodes, a MapListBean that
 * sorts ItemBean entries into seventeen lists under fixed code names, and a map from string keys
 * to single ItemBean entries. All of it is plain mutable state. Each setter stores the reference
 * it is given and each getter returns that same reference, so nothing is copied or checked.
 * Nothing links the three parts to each other. ItemBean is also the element type of
 * ScreenBean.list in this document, so an ItemBean selection flag set here is visible through a
 * ScreenBean that holds the same instance.
 */
package yifan.xiaohongyi.com.bean;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ReleaseMsgBean {

    /**
     * Top level of the city tree. Each ListCityBean here can carry its own nested listCity, so the
     * depth of the tree comes from the data, not from this class.
     */
    private List<ListCityBean> listCity;
    /**
     * Null until setMapList runs. Each of its seventeen lists is null on its own until set.
     */
    private MapListBean mapList;
    /**
     * Maps a key to one ItemBean, unlike mapList, which holds whole lists per code. A repeated key
     * in a Map keeps only the last value put.
     */
    private Map<String,MapListBean.ItemBean> mapObject;

    /**
     * Returns the stored list itself, so a caller that edits it changes this bean's tree directly.
     */
    public List<ListCityBean> getListCity() {
        return listCity;
    }

    /**
     * Stores the caller's list as is. Later changes the caller makes to that list show through
     * getListCity.
     */
    public void setListCity(List<ListCityBean> listCity) {
        this.listCity = listCity;
    }

    public MapListBean getMapList() {
        return mapList;
    }

    public void setMapList(MapListBean mapList) {
        this.mapList = mapList;
    }

    public Map<String,MapListBean.ItemBean> getMapObject() {
        return mapObject;
    }

    public void setMapObject(Map<String,MapListBean.ItemBean> mapObject) {
        this.mapObject = mapObject;
    }

    /**
     * Tree node that implements IPickerViewData, so a pickerview widget can get its label text
     * from name. Its children, of the same type, sit in listCity.
     */
    public static class ListCityBean  implements IPickerViewData {

        private int id;
        private String code;
        private String name;
        /**
         * Kept exactly as given. Nothing in this class matches it against another node's code or
         * builds the tree from it.
         */
        private String prentCode;
        /**
         * Plain int, 0 until set. No scale or range is applied here.
         */
        private int priceRatio;
        /**
         * Child nodes, declared as ArrayList rather than List, so setListCity needs that concrete
         * type. Null for a leaf unless it is set to an empty list.
         */
        private ArrayList<ListCityBean> listCity;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPrentCode() {
            return prentCode;
        }

        public void setPrentCode(String prentCode) {
            this.prentCode = prentCode;
        }

        public int getPriceRatio() {
            return priceRatio;
        }

        public void setPriceRatio(int priceRatio) {
            this.priceRatio = priceRatio;
        }

        public ArrayList<ListCityBean> getListCity() {
            return listCity;
        }

        public void setListCity(ArrayList<ListCityBean> listCity) {
            this.listCity = listCity;
        }

        /**
         * Returns name unchanged, so whatever name holds, null included, is the text handed back
         * for display.
         */
        @Override
        public String getPickerViewText() {
            return name;
        }
    }

    /**
     * Seventeen separate ItemBean lists, one per fixed code name. The accessor names copy the
     * field names exactly, for example getA01 and getGOODBZ.
     */
    public static class MapListBean {

        private List<ItemBean> A01;
        private List<ItemBean> B01;
        private List<ItemBean> DST01;
        private List<ItemBean> TWM01;
        private List<ItemBean> D01;
        private List<ItemBean> C01;
        private List<ItemBean> F01;
        private List<ItemBean> E01;
        private List<ItemBean> BBM01;
        private List<ItemBean> BBT01;
        private List<ItemBean> ZBM01;
        private List<ItemBean> TWT01;
        private List<ItemBean> DSM01;
        private List<ItemBean> ZBT01;
        private List<ItemBean> CBXT;
        private List<ItemBean> RWRS;
        private List<ItemBean> GOODBZ;

        public List<ItemBean> getGOODBZ() {
            return GOODBZ;
        }

        public void setGOODBZ(List<ItemBean> GOODBZ) {
            this.GOODBZ = GOODBZ;
        }

        public List<ItemBean> getRWRS() {
            return RWRS;
        }

        public void setRWRS(List<ItemBean> RWRS) {
            this.RWRS = RWRS;
        }

        public List<ItemBean> getCBXT() {
            return CBXT;
        }

        public void setCBXT(List<ItemBean> CBXT) {
            this.CBXT = CBXT;
        }

        public List<ItemBean> getA01() {
            return A01;
        }

        /**
         * The parameter differs from the field only in case, so a plain assignment reaches the
         * field without this.
         */
        public void setA01(List<ItemBean> a01) {
            A01 = a01;
        }

        public List<ItemBean> getB01() {
            return B01;
        }

        public void setB01(List<ItemBean> b01) {
            B01 = b01;
        }

        public List<ItemBean> getDST01() {
            return DST01;
        }

        public void setDST01(List<ItemBean> DST01) {
            this.DST01 = DST01;
        }

        public List<ItemBean> getTWM01() {
            return TWM01;
        }

        public void setTWM01(List<ItemBean> TWM01) {
            this.TWM01 = TWM01;
        }

        public List<ItemBean> getD01() {
            return D01;
        }

        public void setD01(List<ItemBean> d01) {
            D01 = d01;
        }

        public List<ItemBean> getC01() {
            return C01;
        }

        public void setC01(List<ItemBean> c01) {
            C01 = c01;
        }

        public List<ItemBean> getF01() {
            return F01;
        }

        public void setF01(List<ItemBean> f01) {
            F01 = f01;
        }

        public List<ItemBean> getE01() {
            return E01;
        }

        public void setE01(List<ItemBean> e01) {
            E01 = e01;
        }

        public List<ItemBean> getBBM01() {
            return BBM01;
        }

        public void setBBM01(List<ItemBean> BBM01) {
            this.BBM01 = BBM01;
        }

        public List<ItemBean> getBBT01() {
            return BBT01;
        }

        public void setBBT01(List<ItemBean> BBT01) {
            this.BBT01 = BBT01;
        }

        public List<ItemBean> getZBM01() {
            return ZBM01;
        }

        public void setZBM01(List<ItemBean> ZBM01) {
            this.ZBM01 = ZBM01;
        }

        public List<ItemBean> getTWT01() {
            return TWT01;
        }

        public void setTWT01(List<ItemBean> TWT01) {
            this.TWT01 = TWT01;
        }

        public List<ItemBean> getDSM01() {
            return DSM01;
        }

        public void setDSM01(List<ItemBean> DSM01) {
            this.DSM01 = DSM01;
        }

        public List<ItemBean> getZBT01() {
            return ZBT01;
        }

        public void setZBT01(List<ItemBean> ZBT01) {
            this.ZBT01 = ZBT01;
        }

        /**
         * One selectable entry: code, name and prentCode as text, id, priceRatio, sortValue and
         * status as ints, plus a selection flag. Every int is 0 and every String null until set.
         */
        public static class ItemBean {

            private int id;
            private String code;
            private String name;
            private String prentCode;
            private int priceRatio;
            /**
             * Stored only. Nothing in this class sorts by sortValue or reads status.
             */
            private int sortValue;
            private int status;

            /**
             * False by default and changed in place through setSelected. Every list or map that
             * holds this same instance sees the new value.
             */
            private boolean isSelected;



            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPrentCode() {
                return prentCode;
            }

            public void setPrentCode(String prentCode) {
                this.prentCode = prentCode;
            }

            public int getPriceRatio() {
                return priceRatio;
            }

            public void setPriceRatio(int priceRatio) {
                this.priceRatio = priceRatio;
            }

            public int getSortValue() {
                return sortValue;
            }

            public void setSortValue(int sortValue) {
                this.sortValue = sortValue;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            /**
             * Read through the boolean getter isSelected and written through setSelected, the
             * JavaBeans pattern for a property named selected.
             */
            public boolean isSelected() {
                return isSelected;
            }

            public void setSelected(boolean selected) {
                isSelected = selected;
            }
        }
    }
}
