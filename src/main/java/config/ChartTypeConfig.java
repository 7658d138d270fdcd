package config;

public class ChartTypeConfig {
}
