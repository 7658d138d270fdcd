package events;

public class SelectedOptionEvent {
}
