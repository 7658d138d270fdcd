/*
 * Holds a mutable room title string, given at construction and changeable through its setter.
 */
package com.brilaria.eight.moudle.chatroom;

public class RoomTitleHolder {

    private String title;

    public RoomTitleHolder(String titile) {
        this.title = titile;
    }


    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
