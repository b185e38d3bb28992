/*
 * Enumerates three inputs: cost center, passenger count and expense code.
 */
package expense.business;

public enum RequiredField {
    CostCenter,
    NumberOfPassengers,
    ExpenseCode
}
