package app.message;

public class ExchangeMessage {
}
