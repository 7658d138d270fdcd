package app.friends.model;

public class InviteContent {
}
