package chart;

public class ChartTypeConfig {
}
