package app.friends.model;

public class InviteInfo {
}
