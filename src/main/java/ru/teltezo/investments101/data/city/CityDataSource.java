package ru.teltezo.investments101.data.city;

/**
 * Declares no methods, so implementing it adds no contract.
 */
public interface CityDataSource {
  //nothing here
}
