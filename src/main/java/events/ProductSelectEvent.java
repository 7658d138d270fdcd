package events;

public class ProductSelectEvent {
}
