package app.util;

public class StringChecks {
}
