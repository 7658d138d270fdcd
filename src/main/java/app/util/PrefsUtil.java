package app.util;

public class PrefsUtil {
}
