package app.message;

public class CashOutMessage {
}
