package com.brilaria.eight.moudle.funds.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The source-of-funds declaration: the sources the user can pick (FundsSouceObj), the saved
 * declaration (FundsSourceInfo / FundsSourceDetail) with its proof pictures (PicList), and the
 * pieces sent when it is updated.
 */
public class FundsData implements Serializable {

    /** A proof picture: its id on the server and its path (URL). */
    public static class PicList implements Serializable {
        private int id;
        private String path;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }
    }

    /**
     * A source of funds as the user picks it: the source (sourceId, content), the saved item's id
     * and status, its pictures, and how the pick screen changed it (sourceType, updateMode, index).
     */
    public static class FundsSouceObj implements Serializable {
        private int id;
        private int sourceId;
        private String content;
        private String title;
        private String otherMsg;
        private String name;
        private int sort;
        private int status;
        private long createTime;
        private int value;
        private int sourceType;
        private String sourceContent;
        private int updateMode;
        private int index;
        private boolean selected;
        private boolean checked;
        private List<PicList> picList = new ArrayList<>();

        public FundsSouceObj() {
        }

        public FundsSouceObj(int sourceId, String content) {
            this.id = sourceId;   // an offered source's row: its id is the source's (the dialog tells rows apart by it)
            this.sourceId = sourceId;
            this.content = content;
            this.title = content;   // the row's title (FundsSourceAdapter): each row the app shows is built here
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getSourceId() {
            return sourceId;
        }

        public void setSourceId(int sourceId) {
            this.sourceId = sourceId;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getTitle() {
            return title;
        }

        public String getOtherMsg() {
            return otherMsg;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public long getCreateTime() {
            return createTime;
        }

        public int getValue() {
            return value;
        }

        public int getSourceType() {
            return sourceType;
        }

        public void setSourceType(int sourceType) {
            this.sourceType = sourceType;
        }

        public String getSourceContent() {
            return sourceContent;
        }

        public void setSourceContent(String sourceContent) {
            this.sourceContent = sourceContent;
        }

        public int getUpdateMode() {
            return updateMode;
        }

        public void setUpdateMode(int updateMode) {
            this.updateMode = updateMode;
        }

        public int getIndex() {
            return index;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public boolean getSelected() {
            return selected;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public boolean isChecked() {
            return checked;
        }

        public boolean getChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public List<PicList> getPicList() {
            return picList;
        }

        public void setPicList(List<PicList> picList) {
            this.picList = picList;
        }

        /** The declaration page sets the uploaded pictures as items: the same list as picList. */
        public List<PicList> getItems() {
            return picList;
        }

        public void setItems(List<PicList> items) {
            this.picList = items;
        }

        @Override
        public String toString() {
            return "FundsSouceObj{id=" + id + ", sourceId=" + sourceId + ", status=" + status
                    + ", pics=" + (picList == null ? 0 : picList.size()) + "}";
        }
    }

    /** A saved source of the declaration with its pictures. */
    public static class FundsSourceDetail implements Serializable {
        private long id;
        private int sourceId;
        private int status;
        private String name;
        private List<PicList> picList = new ArrayList<>();

        public FundsSourceDetail() {
        }

        public FundsSourceDetail(long id, int sourceId, int status, String name, List<PicList> picList) {
            this.id = id;
            this.sourceId = sourceId;
            this.status = status;
            this.name = name;
            this.picList = picList;
        }

        public long getId() {
            return id;
        }

        public int getSourceId() {
            return sourceId;
        }

        public int getStatus() {
            return status;
        }

        public String getName() {
            return name;
        }

        public List<PicList> getPicList() {
            return picList;
        }
    }

    /**
     * The saved declaration: deposit amount, name, address type and address, its status, the saved
     * sources (items) and the sources offered (infoList).
     */
    public static class FundsSourceInfo implements Serializable {
        private int status;
        private String amount;
        private String name;
        private int type;
        private String otherAddress;
        private List<FundsSourceDetail> items = new ArrayList<>();
        private List<FundsSouceObj> infoList = new ArrayList<>();

        public int getStatus() {
            return status;
        }

        public String getAmount() {
            return amount == null ? "" : amount;
        }

        public String getName() {
            return name;
        }

        public int getType() {
            return type;
        }

        public String getOtherAddress() {
            return otherAddress;
        }

        public List<FundsSourceDetail> getItems() {
            return items;
        }

        public List<FundsSouceObj> getInfoList() {
            return infoList;
        }
    }

    /** Answer to a proof upload: the stored picture. */
    public static class FundsSourceUpload implements Serializable {
        private int id;
        private String path;

        public int getId() {
            return id;
        }

        public String getPath() {
            return path;
        }
    }

    /** A source and its pictures as the update sends them. */
    public static class SubmitFundsSourceFile implements Serializable {
        private int id;
        private int sourceId;
        private List<PicList> picList;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getSourceId() {
            return sourceId;
        }

        public void setSourceId(int sourceId) {
            this.sourceId = sourceId;
        }

        public List<PicList> getPicList() {
            return picList;
        }

        public void setPicList(List<PicList> picList) {
            this.picList = picList;
        }
    }

    /** A saved source the update removes. */
    public static class SubmitFundsSourceFileDelete implements Serializable {
        private int id;
        private int sourceId;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getSourceId() {
            return sourceId;
        }

        public void setSourceId(int sourceId) {
            this.sourceId = sourceId;
        }
    }
}
