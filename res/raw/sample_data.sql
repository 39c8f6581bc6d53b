-- Sample rows loaded when the database is created: one SQL statement a line.
-- reference_table.listMode: 0 = sub-categories and contents, 1 = sounds, 2 = messages.
INSERT INTO reference_table (_id, parentID, title, listMode) VALUES (1, -1, 'داستان‌ها', 0);
INSERT INTO reference_table (_id, parentID, title, listMode) VALUES (2, -1, 'پیامک‌ها', 2);
INSERT INTO reference_table (_id, parentID, title, listMode) VALUES (3, 1, 'پهلوانان', 0);
INSERT INTO content_table (_id, parentId, title, body, tag) VALUES (1, 1, 'آغاز', 'متن نمونه‌ی آغاز داستان.', 'none');
INSERT INTO content_table (_id, parentId, title, body, tag) VALUES (2, 3, 'رستم', 'متن نمونه درباره‌ی رستم.', 'none');
INSERT INTO content_table (_id, parentId, title, body, tag) VALUES (3, 3, 'سهراب', 'متن نمونه درباره‌ی سهراب.', 'none');
INSERT INTO content_table (_id, parentId, title, body, tag) VALUES (4, 2, 'پیامک ۱', 'روزتان خوش.', 'none');
INSERT INTO content_table (_id, parentId, title, body, tag) VALUES (5, 2, 'پیامک ۲', 'شب‌تان خوش.', 'none');
