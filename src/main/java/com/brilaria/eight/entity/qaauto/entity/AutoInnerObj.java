/*
 * Serializable tree node with display values (type, message, link, visibility flag), node and
 * parentNode strings, and child nodes of the same class in modelList, so one instance can carry a
 * whole hierarchy. Getters and setters expose every field with no checks.
 */
package com.brilaria.eight.entity.qaauto.entity;

import java.io.Serializable;
import java.util.List;

public class AutoInnerObj implements Serializable {
    /**
     * Read by isShow() and written by setShow(boolean), so the accessor names differ from the
     * field name.
     */
    private boolean isShow;
    private int type;
    private String uuid;
    private String message;
    private String node;
    private String parentNode;
    /**
     * Package-private and may be null; setModelList keeps the caller's list reference, so changes
     * to that list change this node's children.
     */
    List<AutoInnerObj> modelList;
    private String hrefUrl;
    public String getHrefUrl() {
        return hrefUrl;
    }

    public String getMessage() {
        return message;
    }

    public List<AutoInnerObj> getModelList() {
        return modelList;
    }

    public String getNode() {
        return node;
    }

    public String getParentNode() {
        return parentNode;
    }

    public int getType() {
        return type;
    }

    public String getUuid() {
        return uuid;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setHrefUrl(String hrefUrl) {
        this.hrefUrl = hrefUrl;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setModelList(List<AutoInnerObj> modelList) {
        this.modelList = modelList;
    }

    public void setNode(String node) {
        this.node = node;
    }

    public void setParentNode(String parentNode) {
        this.parentNode = parentNode;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
