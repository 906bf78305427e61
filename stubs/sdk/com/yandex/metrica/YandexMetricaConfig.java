// Stand-in for Yandex AppMetrica's YandexMetricaConfig and its builder. The stand-in's
// YandexMetrica reaches no service, so the API key is not kept.
package com.yandex.metrica;

public class YandexMetricaConfig {

	public static Builder newConfigBuilder(String apiKey) {
		return new Builder();
	}

	public static class Builder {
		public YandexMetricaConfig build() {
			return new YandexMetricaConfig();
		}
	}
}
