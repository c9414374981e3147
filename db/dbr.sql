-- The sample database dbr.db that ships in src/main/assets/db.7z (db/make-db.sh builds it).
-- Offline tables: List, Catagorys, Data. Online tables: ListOnline, CatagorysOnline, DataOnline
-- (DataOnline starts empty: the parts of online novels are downloaded from Data.php).
CREATE TABLE Catagorys (id INTEGER PRIMARY KEY, name TEXT);
CREATE TABLE List (id INTEGER PRIMARY KEY, name TEXT, image TEXT DEFAULT 'icon.png',
  vip INTEGER NOT NULL DEFAULT 0, red INTEGER NOT NULL DEFAULT 0, fav INTEGER NOT NULL DEFAULT 0,
  CatagoryID INTEGER);
CREATE TABLE Data (id INTEGER PRIMARY KEY, RomanId INTEGER, Name TEXT, Matn TEXT);
CREATE TABLE CatagorysOnline (id INTEGER PRIMARY KEY, name TEXT);
CREATE TABLE ListOnline (id INTEGER PRIMARY KEY, name TEXT, image TEXT DEFAULT 'icon.png',
  vip INTEGER NOT NULL DEFAULT 0, red INTEGER NOT NULL DEFAULT 0, fav INTEGER NOT NULL DEFAULT 0,
  CatagoryID INTEGER);
CREATE TABLE DataOnline (id INTEGER PRIMARY KEY, RomanId INTEGER, Name TEXT, Matn TEXT);

INSERT INTO Catagorys (id, name) VALUES (1, 'عاشقانه'), (2, 'اجتماعی'), (3, 'تاریخی');
INSERT INTO List (id, name, red, fav, vip, CatagoryID) VALUES
  (1, 'گل سرخ', 0, 0, 0, 1), (2, 'باران پاییزی', 1, 0, 0, 1), (3, 'عشق پنهان', 0, 1, 0, 1),
  (4, 'شب مهتابی', 0, 0, 1, 1), (5, 'دریای آرام', 1, 0, 0, 1), (6, 'راز گل', 0, 0, 0, 1),
  (7, 'نامه عاشقانه', 0, 0, 0, 1), (8, 'سایه عشق', 0, 0, 0, 1), (9, 'خانه قدیمی', 0, 0, 0, 1),
  (10, 'شهر خاموش', 0, 0, 0, 2), (11, 'جاده مه آلود', 0, 0, 0, 2), (12, 'قلعه کهن', 0, 0, 0, 3);
INSERT INTO Data (RomanId, Name, Matn) SELECT id, 'قسمت اول', 'متن نمونه قسمت اول رمان ' || name FROM List;
INSERT INTO Data (RomanId, Name, Matn) SELECT id, 'قسمت دوم', 'متن نمونه قسمت دوم رمان ' || name FROM List;

INSERT INTO CatagorysOnline (id, name) VALUES (1, 'عاشقانه آنلاین'), (2, 'پلیسی آنلاین');
INSERT INTO ListOnline (id, name, CatagoryID) VALUES
  (101, 'عشق آنلاین', 1), (102, 'ستاره دور', 1), (103, 'باغ بهار', 1), (104, 'کارآگاه شب', 2);
