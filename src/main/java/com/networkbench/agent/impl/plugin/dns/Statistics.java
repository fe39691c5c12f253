package com.networkbench.agent.impl.plugin.dns;

public class Statistics {

	public double sum(final double[] values) {
		double sum = 0;
		for (int i = 0; i < values.length; i++) {
			sum += values[i];
		}
		return sum;
	}

	public double variance(final double[] values) {
		double variance = 0;
		for (int i = 0; i < values.length; i++) {
			variance += Math.pow((values[i] - this.mean(values)), 2);
		}
		return variance / values.length;
	}

	public double sampleVariance(final double[] values) {
		double variance = 0;
		for (int i = 0; i < values.length; i++) {
			variance += Math.pow((values[i] - this.mean(values)), 2);
		}
		return variance / (values.length - 1);
	}

	public double mean(final double[] values) {
		return this.sum(values) / values.length;
	}

	public double stdDev(final double[] values) {
		return Math.sqrt(this.variance(values));
	}

	public double sampleStdDev(final double[] values) {
		return Math.sqrt(this.sampleVariance(values));
	}
}
