MERGE INTO AIA_SYSTEMS KEY (SYSTEM_CODE) VALUES
    ('SYS1', '1001', 'Order capture', '10.0.0.11', 'Ann Lee', 'ann.lee@example.com', '555-0101', 'ERP', 'ORDERS', '2.1'),
    ('SYS2', '1002', 'Billing', '10.0.0.12', 'Bo Chen', 'bo.chen@example.com', '555-0102', 'CRM', 'BILLING', '5.0');
