package app.message;

public class UnreadCount {
}
