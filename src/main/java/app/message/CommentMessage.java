package app.message;

public class CommentMessage {
}
