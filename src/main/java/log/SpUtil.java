package log;

public class SpUtil {
}
