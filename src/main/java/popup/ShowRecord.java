package popup;

public class ShowRecord {
}
