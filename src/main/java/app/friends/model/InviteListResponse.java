package app.friends.model;

public class InviteListResponse {
}
