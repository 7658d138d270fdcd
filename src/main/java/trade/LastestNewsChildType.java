package trade;

public class LastestNewsChildType {
}
