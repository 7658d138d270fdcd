package helper;

public class OptionalListHelper {
}
