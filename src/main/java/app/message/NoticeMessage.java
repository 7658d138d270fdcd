package app.message;

public class NoticeMessage {
}
