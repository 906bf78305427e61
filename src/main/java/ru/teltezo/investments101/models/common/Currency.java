/*
 * Known currencies with their code and display sign; lookups turn RUR into RUB and fall back to
 * NONE.
 */
package ru.teltezo.investments101.models.common;

public enum Currency {

	RUR("RUR", "₽"),
	RUB("RUB", "₽"),
	USD("USD", "$"),
	EUR("EUR", "€"),
	CNY("CNY", "CN¥"),
	BTC("BTC", "BTC"),
	ETF("ETF", "ETF"),
	NONE("", "");

	public static Currency fromCurrency(Currency currency) {
		if (currency != null) {
			return fromCurrencyName(currency.getName());
		}
		return NONE;
	}

	/**
	 * Scans values in declaration order, matching the code exactly and case-sensitively; "RUR"
	 * yields RUB, while null or an unknown code such as "usd" yields NONE.
	 */
	public static Currency fromCurrencyName(String name) {
		for (Currency currencyChild : values()) {
			if (currencyChild.getName().equals(name)) {
				if (currencyChild.isRub()) {
					return RUB;
				}
				return currencyChild;
			}
		}
		return NONE;
	}

	private final String name;
	private final String sign;

	Currency(String name, String sign) {
		this.name = name;
		this.sign = sign;
	}

	public String getName() {
		return name;
	}
	public String getSign() {
		return sign;
	}

	public boolean isRub() {
		return equals(RUB) || equals(RUR);
	}
}
