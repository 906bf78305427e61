/*
 * Empty contract implemented by SearchRepository; no methods are declared.
 */
package ru.teltezo.investments101.data.repository.search;

public interface SearchDataSource {
  //nothing here
}
