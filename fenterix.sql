-- FenteRix schema for MariaDB: mariadb -uroot fenterix < fenterix.sql
CREATE TABLE usuario (
    idusuario INT AUTO_INCREMENT PRIMARY KEY,
    nombreusuario VARCHAR(50) NOT NULL UNIQUE,
    password VARCHAR(50) NOT NULL
);

CREATE TABLE cliente (
    idcliente INT AUTO_INCREMENT PRIMARY KEY,
    nombrecliente VARCHAR(100) NOT NULL
);

CREATE TABLE obra (
    idObra INT AUTO_INCREMENT PRIMARY KEY,
    LugarObra VARCHAR(100),
    fechaObra DATE,
    DescripcionObra VARCHAR(255),
    IdClienteObra INT NOT NULL REFERENCES cliente (idcliente),
    IdUsuarioObra INT NOT NULL REFERENCES usuario (idusuario)
);

CREATE TABLE material (
    idmaterial INT AUTO_INCREMENT PRIMARY KEY,
    nombrematerial VARCHAR(100) NOT NULL,
    stock INT NOT NULL DEFAULT 0
);

CREATE TABLE flotia (
    idflotia INT AUTO_INCREMENT PRIMARY KEY,
    nombrepilot VARCHAR(100) NOT NULL,
    telefonopiloto VARCHAR(20),
    telefonoemergencia VARCHAR(20)
);

CREATE TABLE egresomaterial (
    idEgreso INT AUTO_INCREMENT PRIMARY KEY,
    fechaEgreso DATE,
    descripcionE VARCHAR(255),
    cantidadE INT NOT NULL,
    idMaterialE INT NOT NULL REFERENCES material (idmaterial),
    idObraE INT NOT NULL REFERENCES obra (idObra)
);

CREATE TABLE registroviaje (
    idViaje INT AUTO_INCREMENT PRIMARY KEY,
    FechaViaje DATE,
    CantidadV INT NOT NULL,
    IdFlotiaViaje INT NOT NULL REFERENCES flotia (idflotia),
    idObraViaje INT NOT NULL REFERENCES obra (idObra)
);

INSERT INTO usuario (nombreusuario, password) VALUES ('admin', 'admin');
