package events;

public class VoucherGuideDismissedEvent {
}
